package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de TcNfseSemCancelamento complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TcNfseSemCancelamento", propOrder = {
        "identificacaoNfse",
        "dataEmissao",
        "identificacaoRps",
        "dataEmissaoRps",
        "naturezaOperacao",
        "regimeEspecialTributacao",
        "optanteSimplesNacional",
        "incetivadorCultural",
        "competencia",
        "nfseSubstituida",
        "outrasInformacoes",
        "servico",
        "valorCredito",
        "prestadorServico",
        "tomadorServico",
        "intermediarioServico",
        "orgaoGerador",
        "construcaoCivil"
})
public class TcNfseSemCancelamento {

    // Elements are written in propOrder order, which must list every field by its exact Java name.
    // A mismatch makes JAXBContext creation fail.
    @XmlElement(name = "IdentificacaoNfse", required = true)
    protected TcIdentificacaoNfse identificacaoNfse;
    // Bound as xs:dateTime, while DataEmissaoRps below is xs:date. The two dates are not
    // interchangeable in the document.
    @XmlElement(name = "DataEmissao", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataEmissao;
    // Optional reference: null leaves IdentificacaoRps out entirely.
    @XmlElement(name = "IdentificacaoRps")
    protected TcIdentificacaoRps identificacaoRps;
    @XmlElement(name = "DataEmissaoRps")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataEmissaoRps;
    // NaturezaOperacao, OptanteSimplesNacional, IncetivadorCultural and Competencia are int
    // primitives. Each is always written, as 0 when never set, and reads back as 0 when absent.
    @XmlElement(name = "NaturezaOperacao")
    protected int naturezaOperacao;
    // Integer, unlike its int neighbours, so among these fields only this one can be omitted by
    // setting null.
    @XmlElement(name = "RegimeEspecialTributacao")
    protected Integer regimeEspecialTributacao;
    @XmlElement(name = "OptanteSimplesNacional")
    protected int optanteSimplesNacional;
    // The element name must match the incoming documents exactly as spelled here. An unmatched
    // element is skipped on unmarshalling, and this field then stays 0.
    @XmlElement(name = "IncetivadorCultural")
    protected int incetivadorCultural;
    @XmlElement(name = "Competencia")
    protected int competencia;
    // Same type as IdentificacaoNfse above. A null value omits NfseSubstituida.
    @XmlElement(name = "NfseSubstituida")
    protected TcIdentificacaoNfse nfseSubstituida;
    @XmlElement(name = "OutrasInformacoes")
    protected String outrasInformacoes;
    @XmlElement(name = "Servico", required = true)
    protected TcDadosServico servico;
    // Amount held as text and written exactly as set. Number format and decimal separator are the
    // caller's responsibility.
    @XmlElement(name = "ValorCredito")
    protected String valorCredito;
    // PrestadorServico, TomadorServico and OrgaoGerador are required, but null values pass unless
    // a Schema is used.
    @XmlElement(name = "PrestadorServico", required = true)
    protected TcDadosPrestador prestadorServico;
    @XmlElement(name = "TomadorServico", required = true)
    protected TcDadosTomador tomadorServico;
    @XmlElement(name = "IntermediarioServico")
    protected TcIdentificacaoIntermediarioServico intermediarioServico;
    @XmlElement(name = "OrgaoGerador", required = true)
    protected TcIdentificacaoOrgaoGerador orgaoGerador;
    @XmlElement(name = "ConstrucaoCivil")
    protected TcDadosConstrucaoCivil construcaoCivil;

    /**
     * Obtem o valor da propriedade identificacaoNfse.
     *
     * @return possible object is
     * {@link TcIdentificacaoNfse }
     */
    public TcIdentificacaoNfse getIdentificacaoNfse() {
        // The getters in this class return the held objects, not copies; changes through them
        // alter this note.
        return identificacaoNfse;
    }

    /**
     * Define o valor da propriedade identificacaoNfse.
     *
     * @param value allowed object is
     *              {@link TcIdentificacaoNfse }
     */
    public void setIdentificacaoNfse(TcIdentificacaoNfse value) {
        this.identificacaoNfse = value;
    }

    /**
     * Obtem o valor da propriedade dataEmissao.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDataEmissao() {
        return dataEmissao;
    }

    /**
     * Define o valor da propriedade dataEmissao.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDataEmissao(XMLGregorianCalendar value) {
        this.dataEmissao = value;
    }

    /**
     * Obtem o valor da propriedade identificacaoRps.
     *
     * @return possible object is
     * {@link TcIdentificacaoRps }
     */
    public TcIdentificacaoRps getIdentificacaoRps() {
        return identificacaoRps;
    }

    /**
     * Define o valor da propriedade identificacaoRps.
     *
     * @param value allowed object is
     *              {@link TcIdentificacaoRps }
     */
    public void setIdentificacaoRps(TcIdentificacaoRps value) {
        this.identificacaoRps = value;
    }

    /**
     * Obtem o valor da propriedade dataEmissaoRps.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDataEmissaoRps() {
        return dataEmissaoRps;
    }

    /**
     * Define o valor da propriedade dataEmissaoRps.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDataEmissaoRps(XMLGregorianCalendar value) {
        this.dataEmissaoRps = value;
    }

    /**
     * Obtem o valor da propriedade naturezaOperacao.
     */
    public int getNaturezaOperacao() {
        return naturezaOperacao;
    }

    /**
     * Define o valor da propriedade naturezaOperacao.
     */
    public void setNaturezaOperacao(int value) {
        this.naturezaOperacao = value;
    }

    /**
     * Obtem o valor da propriedade regimeEspecialTributacao.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getRegimeEspecialTributacao() {
        return regimeEspecialTributacao;
    }

    /**
     * Define o valor da propriedade regimeEspecialTributacao.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setRegimeEspecialTributacao(Integer value) {
        this.regimeEspecialTributacao = value;
    }

    /**
     * Obtem o valor da propriedade optanteSimplesNacional.
     */
    public int getOptanteSimplesNacional() {
        return optanteSimplesNacional;
    }

    /**
     * Define o valor da propriedade optanteSimplesNacional.
     */
    public void setOptanteSimplesNacional(int value) {
        this.optanteSimplesNacional = value;
    }

    /**
     * Obtem o valor da propriedade incetivadorCultural.
     */
    public int getIncetivadorCultural() {
        return incetivadorCultural;
    }

    /**
     * Define o valor da propriedade incetivadorCultural.
     */
    public void setIncetivadorCultural(int value) {
        this.incetivadorCultural = value;
    }

    /**
     * Obtem o valor da propriedade competencia.
     */
    public int getCompetencia() {
        return competencia;
    }

    /**
     * Define o valor da propriedade competencia.
     */
    public void setCompetencia(int value) {
        this.competencia = value;
    }

    /**
     * Obtem o valor da propriedade nfseSubstituida.
     *
     * @return possible object is
     * {@link TcIdentificacaoNfse }
     */
    public TcIdentificacaoNfse getNfseSubstituida() {
        return nfseSubstituida;
    }

    /**
     * Define o valor da propriedade nfseSubstituida.
     *
     * @param value allowed object is
     *              {@link TcIdentificacaoNfse }
     */
    public void setNfseSubstituida(TcIdentificacaoNfse value) {
        this.nfseSubstituida = value;
    }

    /**
     * Obtem o valor da propriedade outrasInformacoes.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOutrasInformacoes() {
        return outrasInformacoes;
    }

    /**
     * Define o valor da propriedade outrasInformacoes.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOutrasInformacoes(String value) {
        this.outrasInformacoes = value;
    }

    /**
     * Obtem o valor da propriedade servico.
     *
     * @return possible object is
     * {@link TcDadosServico }
     */
    public TcDadosServico getServico() {
        return servico;
    }

    /**
     * Define o valor da propriedade servico.
     *
     * @param value allowed object is
     *              {@link TcDadosServico }
     */
    public void setServico(TcDadosServico value) {
        this.servico = value;
    }

    /**
     * Obtem o valor da propriedade valorCredito.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorCredito() {
        return valorCredito;
    }

    /**
     * Define o valor da propriedade valorCredito.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorCredito(String value) {
        this.valorCredito = value;
    }

    /**
     * Obtem o valor da propriedade prestadorServico.
     *
     * @return possible object is
     * {@link TcDadosPrestador }
     */
    public TcDadosPrestador getPrestadorServico() {
        return prestadorServico;
    }

    /**
     * Define o valor da propriedade prestadorServico.
     *
     * @param value allowed object is
     *              {@link TcDadosPrestador }
     */
    public void setPrestadorServico(TcDadosPrestador value) {
        this.prestadorServico = value;
    }

    /**
     * Obtem o valor da propriedade tomadorServico.
     *
     * @return possible object is
     * {@link TcDadosTomador }
     */
    public TcDadosTomador getTomadorServico() {
        return tomadorServico;
    }

    /**
     * Define o valor da propriedade tomadorServico.
     *
     * @param value allowed object is
     *              {@link TcDadosTomador }
     */
    public void setTomadorServico(TcDadosTomador value) {
        this.tomadorServico = value;
    }

    /**
     * Obtem o valor da propriedade intermediarioServico.
     *
     * @return possible object is
     * {@link TcIdentificacaoIntermediarioServico }
     */
    public TcIdentificacaoIntermediarioServico getIntermediarioServico() {
        return intermediarioServico;
    }

    /**
     * Define o valor da propriedade intermediarioServico.
     *
     * @param value allowed object is
     *              {@link TcIdentificacaoIntermediarioServico }
     */
    public void setIntermediarioServico(TcIdentificacaoIntermediarioServico value) {
        this.intermediarioServico = value;
    }

    /**
     * Obtem o valor da propriedade orgaoGerador.
     *
     * @return possible object is
     * {@link TcIdentificacaoOrgaoGerador }
     */
    public TcIdentificacaoOrgaoGerador getOrgaoGerador() {
        return orgaoGerador;
    }

    /**
     * Define o valor da propriedade orgaoGerador.
     *
     * @param value allowed object is
     *              {@link TcIdentificacaoOrgaoGerador }
     */
    public void setOrgaoGerador(TcIdentificacaoOrgaoGerador value) {
        this.orgaoGerador = value;
    }

    /**
     * Obtem o valor da propriedade construcaoCivil.
     *
     * @return possible object is
     * {@link TcDadosConstrucaoCivil }
     */
    public TcDadosConstrucaoCivil getConstrucaoCivil() {
        return construcaoCivil;
    }

    /**
     * Define o valor da propriedade construcaoCivil.
     *
     * @param value allowed object is
     *              {@link TcDadosConstrucaoCivil }
     */
    public void setConstrucaoCivil(TcDadosConstrucaoCivil value) {
        this.construcaoCivil = value;
    }

}
