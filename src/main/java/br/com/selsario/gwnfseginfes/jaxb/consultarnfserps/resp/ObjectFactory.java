/*
 * JAXB registry for this response package; its factory method returns a new, empty
 * ConsultarNfseRpsResposta.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.resp;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ConsultarNfseRpsResposta createConsultarNfseRpsResposta() {
        return new ConsultarNfseRpsResposta();
    }
}
