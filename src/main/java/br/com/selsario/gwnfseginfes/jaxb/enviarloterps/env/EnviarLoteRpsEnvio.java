/*
 * Binds the root element of a batch send, which has a single required LoteRps child. montarEnvio
 * in Exemplo builds one.
 */
package br.com.selsario.gwnfseginfes.jaxb.enviarloterps.env;

import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcLoteRps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "loteRps"
})
@XmlRootElement(name = "EnviarLoteRpsEnvio")
public class EnviarLoteRpsEnvio {

    // Carries the whole batch, so the RPS inside it are marshalled as children of this element.
    @XmlElement(name = "LoteRps", required = true)
    protected TcLoteRps loteRps;

    public TcLoteRps getLoteRps() {
        return loteRps;
    }

    public void setLoteRps(TcLoteRps value) {
        this.loteRps = value;
    }

}
