/*
 * Sends five kinds of NFS-e requests through one shared object, each to its own handler. Each
 * public method passes its Token, request envelope and isHomologacao flag unchanged to that
 * handler's enviar and returns the handler's typed response. Exceptions from the handler propagate
 * unchanged. The handlers are built once with the shared instance, so every caller reuses the same
 * handler objects.
 */
package br.com.selsario.gwnfseginfes.fachada;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.exceptions.CampoObrigatorioException;
import br.com.selsario.gwnfseginfes.exceptions.InternalException;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.resp.CancelarNfseResposta;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env.CancelarNfseEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.env.ConsultarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp.ConsultarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.env.ConsultarNfseRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.resp.ConsultarNfseRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.env.ConsultarSituacaoLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.resp.ConsultarSituacaoLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.env.EnviarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.resp.EnviarLoteRpsResposta;

public class FachadaNFSe {
    /**
     * One handler per operation. These fields are the facade's only instance state and are
     * assigned only in the constructor.
     */
    private CancelarNfse cancelarNfse;
    private ConsultarLoteRps consultarLoteRps;
    private ConsultarNfseRps consultarNfseRps;
    private ConsultarSituacaoLoteRps consultarSituacaoLoteRps;
    private EnviarLoteRps enviarLoteRps;
    /**
     * Shared instance, created lazily by getInstancia and then kept for every later call.
     */
    private static FachadaNFSe instancia;
    
    /**
     * Private, so instances come only from getInstancia. All five handlers are built here, so
     * their constructors run during the first getInstancia call.
     */
    private FachadaNFSe() {
        this.cancelarNfse = new CancelarNfse();
        this.consultarLoteRps = new ConsultarLoteRps();
        this.consultarNfseRps = new ConsultarNfseRps();
        this.consultarSituacaoLoteRps = new ConsultarSituacaoLoteRps();
        this.enviarLoteRps = new EnviarLoteRps();
    }
    
    public static FachadaNFSe getInstancia() {
        // Only the first call creates the instance; every later call skips this and returns that
        // same object.
        if(instancia == null) {
            instancia = new FachadaNFSe();
        }
        return instancia;
    }
    
    /**
     * Takes the request type from the v2 package but returns the response type from
     * cancelarnfse.resp, so the request and response are bound to different XML namespaces.
     */
    public CancelarNfseResposta cancelarNfse(Token token, CancelarNfseEnvio cancelarNfseEnvio, boolean isHomologacao) throws InternalException {
        return this.cancelarNfse.enviar(token, cancelarNfseEnvio, isHomologacao);
    }
    
    public ConsultarLoteRpsResposta consultarLoteRps(Token token, ConsultarLoteRpsEnvio consultarLoteRpsEnvio, boolean isHomologacao) throws InternalException {
        return this.consultarLoteRps.enviar(token, consultarLoteRpsEnvio, isHomologacao);
    }
    
    public ConsultarNfseRpsResposta consultarNfseRps(Token token, ConsultarNfseRpsEnvio consultarNfseRpsEnvio, boolean isHomologacao) throws InternalException {
        return this.consultarNfseRps.enviar(token, consultarNfseRpsEnvio, isHomologacao);
    }
    
    public ConsultarSituacaoLoteRpsResposta consultarSituacaoLoteRps(Token token, ConsultarSituacaoLoteRpsEnvio consultarSituacaoLoteRpsEnvio, boolean isHomologacao) throws InternalException {
        return this.consultarSituacaoLoteRps.enviar(token, consultarSituacaoLoteRpsEnvio, isHomologacao);
    }
    
    /**
     * The only operation that also declares CampoObrigatorioException, which is thrown by the
     * handler and passed through.
     */
    public EnviarLoteRpsResposta enviarLoteRps(Token token, EnviarLoteRpsEnvio enviarLoteRpsEnvio, boolean isHomologacao) throws InternalException, CampoObrigatorioException {
        return this.enviarLoteRps.enviar(token, enviarLoteRpsEnvio, isHomologacao);
    }
}
