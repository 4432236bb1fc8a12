/*
 * JAXB registry for this request package; its factory method returns a new, empty
 * ConsultarSituacaoLoteRpsEnvio.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.env;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ConsultarSituacaoLoteRpsEnvio createConsultarSituacaoLoteRpsEnvio() {
        return new ConsultarSituacaoLoteRpsEnvio();
    }

}
