package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de TcCancelamentoNfse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TcCancelamentoNfse", propOrder = {
        "data",
        "motivo"
})
public class TcCancelamentoNfse {

    // No name is given, so the element takes the field name, data, in lower case. Renaming the
    // field renames the element and breaks binding. The value is bound as xs:dateTime.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar data;
    // Required in the type, but JAXB does not enforce that by itself. Only a Schema on the
    // marshaller or unmarshaller rejects a missing Motivo.
    @XmlElement(name = "Motivo", required = true)
    protected String motivo;

    /**
     * Obtem o valor da propriedade data.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getData() {
        return data;
    }

    /**
     * Define o valor da propriedade data.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setData(XMLGregorianCalendar value) {
        this.data = value;
    }

    /**
     * Obtem o valor da propriedade motivo.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMotivo() {
        return motivo;
    }

    /**
     * Define o valor da propriedade motivo.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMotivo(String value) {
        this.motivo = value;
    }

}
