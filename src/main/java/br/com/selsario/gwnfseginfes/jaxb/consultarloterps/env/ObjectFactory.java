/*
 * JAXB registry for this request package; its factory method returns a new, empty
 * ConsultarLoteRpsEnvio.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarloterps.env;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ConsultarLoteRpsEnvio createConsultarLoteRpsEnvio() {
        return new ConsultarLoteRpsEnvio();
    }

}
