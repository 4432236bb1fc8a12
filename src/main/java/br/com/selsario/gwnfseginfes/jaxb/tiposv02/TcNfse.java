package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TcNfse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TcNfse", propOrder = {
        "nfse",
        "cancelamento"
})
public class TcNfse {

    // Required, but enforced only under Schema validation.
    @XmlElement(name = "Nfse", required = true)
    protected TcNfseSemCancelamento nfse;
    // Optional: a null value omits Cancelamento. A non-null object here is this type's only
    // carrier of cancellation data.
    @XmlElement(name = "Cancelamento")
    protected TcCancelamentoNfse cancelamento;

    /**
     * Obtem o valor da propriedade nfse.
     *
     * @return possible object is
     * {@link TcNfseSemCancelamento }
     */
    public TcNfseSemCancelamento getNfse() {
        return nfse;
    }

    /**
     * Define o valor da propriedade nfse.
     *
     * @param value allowed object is
     *              {@link TcNfseSemCancelamento }
     */
    public void setNfse(TcNfseSemCancelamento value) {
        this.nfse = value;
    }

    /**
     * Obtem o valor da propriedade cancelamento.
     *
     * @return possible object is
     * {@link TcCancelamentoNfse }
     */
    public TcCancelamentoNfse getCancelamento() {
        return cancelamento;
    }

    /**
     * Define o valor da propriedade cancelamento.
     *
     * @param value allowed object is
     *              {@link TcCancelamentoNfse }
     */
    public void setCancelamento(TcCancelamentoNfse value) {
        this.cancelamento = value;
    }

}
