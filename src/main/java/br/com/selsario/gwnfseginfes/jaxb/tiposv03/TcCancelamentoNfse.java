/*
 * Binds the cancellation result: whether it succeeded and when.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcCancelamentoNfse", propOrder = {
    "sucesso",
    "dataHora"
})
public class TcCancelamentoNfse {

    // Primitive boolean, so an absent Sucesso element reads as false, the same as an explicit
    // false.
    @XmlElement(name = "Sucesso")
    protected boolean sucesso;
    // xs:dateTime, kept as XMLGregorianCalendar with the time zone as received.
    @XmlElement(name = "DataHora", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataHora;

    public boolean isSucesso() {
        return sucesso;
    }

    public void setSucesso(boolean value) {
        this.sucesso = value;
    }

    public XMLGregorianCalendar getDataHora() {
        return dataHora;
    }

    public void setDataHora(XMLGregorianCalendar value) {
        this.dataHora = value;
    }

}
