/*
 * JAXB field binding with a single InfRps element; each instance becomes one Rps entry in a
 * batch's ListaRps. Since propOrder names only infRps, no other child is bound.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** The RPS; its signature is added to the marshalled XML text. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcRps", propOrder = {
    "infRps"
})
public class TcRps {

    @XmlElement(name = "InfRps", required = true)
    protected TcInfRps infRps;

    public TcInfRps getInfRps() {
        return infRps;
    }

    public void setInfRps(TcInfRps value) {
        this.infRps = value;
    }

}
