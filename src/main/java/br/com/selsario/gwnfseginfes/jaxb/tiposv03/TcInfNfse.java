/*
 * JAXB field binding for the tcInfNfse content read from service answers. It holds the number,
 * verification code, issue date-time, originating RPS identification, service data and taker data,
 * in that element order.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** The part of the NFS-e that the code reads; other elements are skipped. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfNfse", propOrder = {
    "numero",
    "codigoVerificacao",
    "dataEmissao",
    "identificacaoRps",
    "servico",
    "tomadorServico"
})
public class TcInfNfse {

    // The NFS-e number is a BigInteger, so values beyond long range still fit.
    @XmlElement(name = "Numero", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numero;
    @XmlElement(name = "CodigoVerificacao", required = true)
    protected String codigoVerificacao;
    // Typed as xs:dateTime and held as an XMLGregorianCalendar, so any timezone offset in the XML
    // text stays in the object and is not converted to local time.
    @XmlElement(name = "DataEmissao", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataEmissao;
    // Optional: when the answer has no IdentificacaoRps, this field stays null, so callers must
    // check it before reading the RPS number.
    @XmlElement(name = "IdentificacaoRps")
    protected TcIdentificacaoRps identificacaoRps;
    @XmlElement(name = "Servico", required = true)
    protected TcDadosServico servico;
    // Also optional: null when the answer carries no TomadorServico, whereas Servico is marked
    // required.
    @XmlElement(name = "TomadorServico")
    protected TcDadosTomador tomadorServico;

    public BigInteger getNumero() {
        return numero;
    }

    public void setNumero(BigInteger value) {
        this.numero = value;
    }

    public String getCodigoVerificacao() {
        return codigoVerificacao;
    }

    public void setCodigoVerificacao(String value) {
        this.codigoVerificacao = value;
    }

    public XMLGregorianCalendar getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(XMLGregorianCalendar value) {
        this.dataEmissao = value;
    }

    public TcIdentificacaoRps getIdentificacaoRps() {
        return identificacaoRps;
    }

    public void setIdentificacaoRps(TcIdentificacaoRps value) {
        this.identificacaoRps = value;
    }

    public TcDadosServico getServico() {
        return servico;
    }

    public void setServico(TcDadosServico value) {
        this.servico = value;
    }

    public TcDadosTomador getTomadorServico() {
        return tomadorServico;
    }

    public void setTomadorServico(TcDadosTomador value) {
        this.tomadorServico = value;
    }

}
