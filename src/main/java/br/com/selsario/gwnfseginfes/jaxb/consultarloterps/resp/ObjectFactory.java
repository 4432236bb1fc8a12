/*
 * JAXB registry for this response package; its factory method returns a new, empty
 * ConsultarLoteRpsResposta.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ConsultarLoteRpsResposta createConsultarLoteRpsResposta() {
        return new ConsultarLoteRpsResposta();
    }
}
