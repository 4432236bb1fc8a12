package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TcValores complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TcValores", propOrder = {
        "valorServicos",
        "valorDeducoes",
        "valorPis",
        "valorCofins",
        "valorInss",
        "valorIr",
        "valorCsll",
        "issRetido",
        "valorIss",
        "outrasRetencoes",
        "baseCalculo",
        "aliquota",
        "valorLiquidoNfse",
        "valorIssRetido",
        "descontoCondicionado",
        "descontoIncondicionado"
})
public class TcValores {

    // Every amount here except Aliquota is a String, written verbatim with no rounding, scale or
    // separator check. For example, "1500.00" and "1500" go out as different text. ValorServicos
    // is required, but that is enforced only under Schema validation.
    @XmlElement(name = "ValorServicos", required = true)
    protected String valorServicos;
    // Optional amounts are omitted when null. An empty string still produces an empty element.
    @XmlElement(name = "ValorDeducoes")
    protected String valorDeducoes;
    @XmlElement(name = "ValorPis")
    protected String valorPis;
    @XmlElement(name = "ValorCofins")
    protected String valorCofins;
    @XmlElement(name = "ValorInss")
    protected String valorInss;
    @XmlElement(name = "ValorIr")
    protected String valorIr;
    @XmlElement(name = "ValorCsll")
    protected String valorCsll;
    // The only int in this type: always written, as 0 when unset. An absent IssRetido also reads
    // back as 0.
    @XmlElement(name = "IssRetido")
    protected int issRetido;
    @XmlElement(name = "ValorIss")
    protected String valorIss;
    @XmlElement(name = "OutrasRetencoes")
    protected String outrasRetencoes;
    // Required like ValorServicos, and equally unchecked without a Schema.
    @XmlElement(name = "BaseCalculo", required = true)
    protected String baseCalculo;
    // The only BigDecimal here. It is written in plain notation and keeps its scale, so new
    // BigDecimal("2.50") goes out as 2.50 and 1E+1 as 10. Null omits the element.
    @XmlElement(name = "Aliquota")
    protected BigDecimal aliquota;
    @XmlElement(name = "ValorLiquidoNfse")
    protected String valorLiquidoNfse;
    @XmlElement(name = "ValorIssRetido")
    protected String valorIssRetido;
    @XmlElement(name = "DescontoCondicionado")
    protected String descontoCondicionado;
    @XmlElement(name = "DescontoIncondicionado")
    protected String descontoIncondicionado;

    /**
     * Obtem o valor da propriedade valorServicos.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorServicos() {
        // Returns the text as stored. A caller parsing it as a number must handle null and
        // whatever format was set.
        return valorServicos;
    }

    /**
     * Define o valor da propriedade valorServicos.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorServicos(String value) {
        this.valorServicos = value;
    }

    /**
     * Obtem o valor da propriedade valorDeducoes.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorDeducoes() {
        return valorDeducoes;
    }

    /**
     * Define o valor da propriedade valorDeducoes.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorDeducoes(String value) {
        this.valorDeducoes = value;
    }

    /**
     * Obtem o valor da propriedade valorPis.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorPis() {
        return valorPis;
    }

    /**
     * Define o valor da propriedade valorPis.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorPis(String value) {
        this.valorPis = value;
    }

    /**
     * Obtem o valor da propriedade valorCofins.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorCofins() {
        return valorCofins;
    }

    /**
     * Define o valor da propriedade valorCofins.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorCofins(String value) {
        this.valorCofins = value;
    }

    /**
     * Obtem o valor da propriedade valorInss.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorInss() {
        return valorInss;
    }

    /**
     * Define o valor da propriedade valorInss.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorInss(String value) {
        this.valorInss = value;
    }

    /**
     * Obtem o valor da propriedade valorIr.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorIr() {
        return valorIr;
    }

    /**
     * Define o valor da propriedade valorIr.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorIr(String value) {
        this.valorIr = value;
    }

    /**
     * Obtem o valor da propriedade valorCsll.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorCsll() {
        return valorCsll;
    }

    /**
     * Define o valor da propriedade valorCsll.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorCsll(String value) {
        this.valorCsll = value;
    }

    /**
     * Obtem o valor da propriedade issRetido.
     */
    public int getIssRetido() {
        return issRetido;
    }

    /**
     * Define o valor da propriedade issRetido.
     */
    public void setIssRetido(int value) {
        this.issRetido = value;
    }

    /**
     * Obtem o valor da propriedade valorIss.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorIss() {
        return valorIss;
    }

    /**
     * Define o valor da propriedade valorIss.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorIss(String value) {
        this.valorIss = value;
    }

    /**
     * Obtem o valor da propriedade outrasRetencoes.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOutrasRetencoes() {
        return outrasRetencoes;
    }

    /**
     * Define o valor da propriedade outrasRetencoes.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOutrasRetencoes(String value) {
        this.outrasRetencoes = value;
    }

    /**
     * Obtem o valor da propriedade baseCalculo.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBaseCalculo() {
        return baseCalculo;
    }

    /**
     * Define o valor da propriedade baseCalculo.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBaseCalculo(String value) {
        this.baseCalculo = value;
    }

    /**
     * Obtem o valor da propriedade aliquota.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getAliquota() {
        return aliquota;
    }

    /**
     * Define o valor da propriedade aliquota.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setAliquota(BigDecimal value) {
        this.aliquota = value;
    }

    /**
     * Obtem o valor da propriedade valorLiquidoNfse.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorLiquidoNfse() {
        return valorLiquidoNfse;
    }

    /**
     * Define o valor da propriedade valorLiquidoNfse.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorLiquidoNfse(String value) {
        this.valorLiquidoNfse = value;
    }

    /**
     * Obtem o valor da propriedade valorIssRetido.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorIssRetido() {
        return valorIssRetido;
    }

    /**
     * Define o valor da propriedade valorIssRetido.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorIssRetido(String value) {
        this.valorIssRetido = value;
    }

    /**
     * Obtem o valor da propriedade descontoCondicionado.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescontoCondicionado() {
        return descontoCondicionado;
    }

    /**
     * Define o valor da propriedade descontoCondicionado.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescontoCondicionado(String value) {
        this.descontoCondicionado = value;
    }

    /**
     * Obtem o valor da propriedade descontoIncondicionado.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescontoIncondicionado() {
        return descontoIncondicionado;
    }

    /**
     * Define o valor da propriedade descontoIncondicionado.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescontoIncondicionado(String value) {
        this.descontoIncondicionado = value;
    }

}
