/*
 * JAXB field binding that only wraps the InfNfse element; the NFS-e data is read through
 * getInfNfse, which returns null if the element was absent.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcNfse", propOrder = {
    "infNfse"
})
public class TcNfse {

    @XmlElement(name = "InfNfse", required = true)
    protected TcInfNfse infNfse;

    public TcInfNfse getInfNfse() {
        return infNfse;
    }

    public void setInfNfse(TcInfNfse value) {
        this.infNfse = value;
    }

}
