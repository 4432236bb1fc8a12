/*
 * JAXB field binding for the body of a cancellation request: which NFS-e to cancel and the
 * cancellation code, with an Id attribute on the element itself.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfPedidoCancelamento", propOrder = {
    "identificacaoNfse",
    "codigoCancelamento"
})
public class TcInfPedidoCancelamento {

    // Bound as an XML attribute named Id on this element, not as a child; null leaves the
    // attribute off.
    @XmlAttribute(name = "Id")
    protected String id;
    @XmlElement(name = "IdentificacaoNfse", required = true)
    protected TcIdentificacaoNfse identificacaoNfse;
    // Kept as a String, so the code is written exactly as set.
    @XmlElement(name = "CodigoCancelamento", required = true)
    protected String codigoCancelamento;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public TcIdentificacaoNfse getIdentificacaoNfse() {
        return identificacaoNfse;
    }

    public void setIdentificacaoNfse(TcIdentificacaoNfse value) {
        this.identificacaoNfse = value;
    }

    public String getCodigoCancelamento() {
        return codigoCancelamento;
    }

    public void setCodigoCancelamento(String value) {
        this.codigoCancelamento = value;
    }

}
