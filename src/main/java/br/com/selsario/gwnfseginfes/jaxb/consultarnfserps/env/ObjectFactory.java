/*
 * JAXB registry for this request package; its factory method returns a new, empty
 * ConsultarNfseRpsEnvio.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.env;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ConsultarNfseRpsEnvio createConsultarNfseRpsEnvio() {
        return new ConsultarNfseRpsEnvio();
    }

}
