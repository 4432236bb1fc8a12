package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de tcIdentificacaoRps complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoRps", propOrder = {
        "numero",
        "serie",
        "tipo"
})
public class TcIdentificacaoRps {

    // Numero and Tipo are primitives, so both are always marshalled. An unset value goes out as 0.
    @XmlElement(name = "Numero")
    protected long numero;
    // Required, but enforced only under Schema validation; a null Serie is otherwise not rejected.
    @XmlElement(name = "Serie", required = true)
    protected String serie;
    @XmlElement(name = "Tipo")
    protected int tipo;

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
     * Obtem o valor da propriedade serie.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSerie() {
        return serie;
    }

    /**
     * Define o valor da propriedade serie.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSerie(String value) {
        this.serie = value;
    }

    /**
     * Obtem o valor da propriedade tipo.
     */
    public int getTipo() {
        return tipo;
    }

    /**
     * Define o valor da propriedade tipo.
     */
    public void setTipo(int value) {
        this.tipo = value;
    }

}
