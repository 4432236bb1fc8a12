/*
 * JAXB registry for this request package; it creates the empty CancelarNfseEnvio objects that
 * unmarshalling fills.
 */
package br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public CancelarNfseEnvio createCancelarNfseEnvio() {
        return new CancelarNfseEnvio();
    }

}
