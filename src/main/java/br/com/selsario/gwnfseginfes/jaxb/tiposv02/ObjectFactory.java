package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the br.com.selsario.gwnfseginfes.jaxb.tiposv02 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    
    /**
     * Registry for the shared types of this package. Every create method returns a new object with
     * reference fields null and numeric primitives zero. Primitives such as
     * TcIdentificacaoRps.tipo or TcValores.issRetido are still written out as 0 if the caller
     * never sets them, so filling every primitive is the caller's job.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcDadosPrestador createTcDadosPrestador() {
        return new TcDadosPrestador();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcIdentificacaoTomador createTcIdentificacaoTomador() {
        return new TcIdentificacaoTomador();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcContato createTcContato() {
        return new TcContato();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcDadosServico createTcDadosServico() {
        return new TcDadosServico();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcIdentificacaoIntermediarioServico createTcIdentificacaoIntermediarioServico() {
        return new TcIdentificacaoIntermediarioServico();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcRps createTcRps() {
        return new TcRps();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcIdentificacaoPrestador createTcIdentificacaoPrestador() {
        return new TcIdentificacaoPrestador();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcNfseSemCancelamento createTcNfseSemCancelamento() {
        // This type holds the note data. TcNfse wraps it together with the optional cancellation,
        // so build this one first and attach it through TcNfse.setNfse.
        return new TcNfseSemCancelamento();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcMensagemRetornoLote createTcMensagemRetornoLote() {
        return new TcMensagemRetornoLote();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcCancelamentoNfse createTcCancelamentoNfse() {
        return new TcCancelamentoNfse();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcCpfCnpj createTcCpfCnpj() {
        return new TcCpfCnpj();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcIdentificacaoRps createTcIdentificacaoRps() {
        return new TcIdentificacaoRps();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcEndereco createTcEndereco() {
        return new TcEndereco();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcDadosConstrucaoCivil createTcDadosConstrucaoCivil() {
        return new TcDadosConstrucaoCivil();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcValores createTcValores() {
        return new TcValores();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcMensagemRetorno createTcMensagemRetorno() {
        return new TcMensagemRetorno();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcIdentificacaoNfse createTcIdentificacaoNfse() {
        return new TcIdentificacaoNfse();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcIdentificacaoOrgaoGerador createTcIdentificacaoOrgaoGerador() {
        return new TcIdentificacaoOrgaoGerador();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcNfse createTcNfse() {
        // A new TcNfse has a null nfse, even though that element is required. JAXB checks required
        // only when a Schema is set on the marshaller.
        return new TcNfse();
    }

    /**
     * Create a new instance of the generated class.
     */
    public TcDadosTomador createTcDadosTomador() {
        return new TcDadosTomador();
    }

}
