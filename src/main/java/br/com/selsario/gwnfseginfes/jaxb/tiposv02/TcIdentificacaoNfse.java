package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de tcIdentificacaoNfse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoNfse", propOrder = {
        "numero",
        "codigoVerificacao"
})
public class TcIdentificacaoNfse {

    // Primitive long: always written, 0 if never set. An absent Numero also reads back as 0.
    @XmlElement(name = "Numero")
    protected long numero;
    // Required, but enforced only when a Schema is set for validation.
    @XmlElement(name = "CodigoVerificacao", required = true)
    protected String codigoVerificacao;

    /**
     * Obtem o valor da propriedade numero.
     */
    public long getNumero() {
        return numero;
    }

    /**
     * Define o valor da propriedade numero.
     */
    public void setNumero(long value) {
        this.numero = value;
    }

    /**
     * Obtem o valor da propriedade codigoVerificacao.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodigoVerificacao() {
        return codigoVerificacao;
    }

    /**
     * Define o valor da propriedade codigoVerificacao.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodigoVerificacao(String value) {
        this.codigoVerificacao = value;
    }

}
