/*
 * JAXB registry for this response package; its factory method returns a new, empty
 * ConsultarNfseResposta.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarnfse.resp;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ConsultarNfseResposta createConsultarNfseResposta() {
        return new ConsultarNfseResposta();
    }

}
