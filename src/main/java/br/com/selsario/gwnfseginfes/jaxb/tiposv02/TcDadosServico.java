package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TcDadosServico complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TcDadosServico", propOrder = {
        "valores",
        "itemListaServico",
        "codigoCnae",
        "codigoTributacaoMunicipio",
        "discriminacao",
        "municipioPrestacaoServico"
})
public class TcDadosServico {

    // Elements are written in propOrder order, and propOrder names these fields by their Java
    // names. Renaming a field without updating propOrder makes JAXBContext creation fail.
    @XmlElement(name = "Valores", required = true)
    protected TcValores valores;
    @XmlElement(name = "ItemListaServico", required = true)
    protected String itemListaServico;
    // Integer, so setting null leaves CodigoCnae out. The int MunicipioPrestacaoServico below
    // cannot be left out this way.
    @XmlElement(name = "CodigoCnae")
    protected Integer codigoCnae;
    @XmlElement(name = "CodigoTributacaoMunicipio")
    protected String codigoTributacaoMunicipio;
    @XmlElement(name = "Discriminacao", required = true)
    protected String discriminacao;
    // Primitive: it is always written, as 0 when never set. An absent element also reads back as
    // 0, so missing and zero cannot be told apart.
    @XmlElement(name = "MunicipioPrestacaoServico")
    protected int municipioPrestacaoServico;

    /**
     * Obtem o valor da propriedade valores.
     *
     * @return possible object is
     * {@link TcValores }
     */
    public TcValores getValores() {
        // Returns the held object itself, not a copy; changes made through it change this service.
        return valores;
    }

    /**
     * Define o valor da propriedade valores.
     *
     * @param value allowed object is
     *              {@link TcValores }
     */
    public void setValores(TcValores value) {
        this.valores = value;
    }

    /**
     * Obtem o valor da propriedade itemListaServico.
     *
     * @return possible object is
     * {@link String }
     */
    public String getItemListaServico() {
        return itemListaServico;
    }

    /**
     * Define o valor da propriedade itemListaServico.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setItemListaServico(String value) {
        this.itemListaServico = value;
    }

    /**
     * Obtem o valor da propriedade codigoCnae.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getCodigoCnae() {
        return codigoCnae;
    }

    /**
     * Define o valor da propriedade codigoCnae.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setCodigoCnae(Integer value) {
        this.codigoCnae = value;
    }

    /**
     * Obtem o valor da propriedade codigoTributacaoMunicipio.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodigoTributacaoMunicipio() {
        return codigoTributacaoMunicipio;
    }

    /**
     * Define o valor da propriedade codigoTributacaoMunicipio.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodigoTributacaoMunicipio(String value) {
        this.codigoTributacaoMunicipio = value;
    }

    /**
     * Obtem o valor da propriedade discriminacao.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDiscriminacao() {
        return discriminacao;
    }

    /**
     * Define o valor da propriedade discriminacao.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDiscriminacao(String value) {
        this.discriminacao = value;
    }

    /**
     * Obtem o valor da propriedade municipioPrestacaoServico.
     */
    public int getMunicipioPrestacaoServico() {
        return municipioPrestacaoServico;
    }

    /**
     * Define o valor da propriedade municipioPrestacaoServico.
     */
    public void setMunicipioPrestacaoServico(int value) {
        this.municipioPrestacaoServico = value;
    }

}
