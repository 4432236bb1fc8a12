/*
 * JAXB registry for the request envelope that FachadaNFSe.cancelarNfse accepts; it creates empty
 * CancelarNfseEnvio objects.
 */
package br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public CancelarNfseEnvio createCancelarNfseEnvio() {
        return new CancelarNfseEnvio();
    }
}
