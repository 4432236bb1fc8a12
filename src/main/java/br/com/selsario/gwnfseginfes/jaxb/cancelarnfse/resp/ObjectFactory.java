/*
 * JAXB registry for the cancellation response package; it creates the empty CancelarNfseResposta
 * objects that unmarshalling fills.
 */
package br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.resp;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public CancelarNfseResposta createCancelarNfseResposta() {
        return new CancelarNfseResposta();
    }

}
