/*
 * Binds the root element of the query for the NFS-e generated from one RPS. It marshals
 * IdentificacaoRps and then Prestador, in propOrder, both with v03 types.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.env;

import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoRps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identificacaoRps",
    "prestador"
})
@XmlRootElement(name = "ConsultarNfseRpsEnvio")
public class ConsultarNfseRpsEnvio {

    // This must identify an RPS already sent; Exemplo reuses the identification object from its
    // own sent batch.
    @XmlElement(name = "IdentificacaoRps", required = true)
    protected TcIdentificacaoRps identificacaoRps;
    // The v03 provider type, filled with the same CNPJ and municipal registration that sent the
    // RPS.
    @XmlElement(name = "Prestador", required = true)
    protected TcIdentificacaoPrestador prestador;

    public TcIdentificacaoRps getIdentificacaoRps() {
        return identificacaoRps;
    }

    public void setIdentificacaoRps(TcIdentificacaoRps value) {
        this.identificacaoRps = value;
    }

    public TcIdentificacaoPrestador getPrestador() {
        return prestador;
    }

    public void setPrestador(TcIdentificacaoPrestador value) {
        this.prestador = value;
    }

}
