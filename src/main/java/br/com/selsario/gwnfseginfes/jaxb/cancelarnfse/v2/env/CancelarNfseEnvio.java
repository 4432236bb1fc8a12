package br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env;

import br.com.selsario.gwnfseginfes.jaxb.tiposv02.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.jaxb.xmldsig.SignatureType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the child order as Prestador, NumeroNfse, Signature. Signature is last and uses
 * the XML-DSig namespace instead of this package's namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "prestador",
    "numeroNfse",
    "signature"
})
@XmlRootElement(name = "CancelarNfseEnvio")
public class CancelarNfseEnvio {

    // Uses the tiposv02 identification type, which matches this v2 request namespace.
    @XmlElement(name = "Prestador", required = true)
    protected TcIdentificacaoPrestador prestador;
    // This is a primitive long, so NumeroNfse is always written. An unset number goes out as 0,
    // and a missing element reads back as 0.
    @XmlElement(name = "NumeroNfse")
    protected long numeroNfse;
    // Declared required, but a null signature is left out of the output rather than rejected.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;

    /**
     * Obtém o valor da propriedade prestador.
     * 
     * @return
     *     possible object is
     *     {@link TcIdentificacaoPrestador }
     *     
     */
    public TcIdentificacaoPrestador getPrestador() {
        return prestador;
    }

    /**
     * Define o valor da propriedade prestador.
     * 
     * @param value
     *     allowed object is
     *     {@link TcIdentificacaoPrestador }
     *     
     */
    public void setPrestador(TcIdentificacaoPrestador value) {
        this.prestador = value;
    }

    /**
     * Obtém o valor da propriedade numeroNfse.
     * 
     */
    public long getNumeroNfse() {
        return numeroNfse;
    }

    /**
     * Define o valor da propriedade numeroNfse.
     * 
     */
    public void setNumeroNfse(long value) {
        this.numeroNfse = value;
    }

    /**
     * Obtém o valor da propriedade signature.
     * 
     * @return
     *     possible object is
     *     {@link SignatureType }
     *     
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Define o valor da propriedade signature.
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureType }
     *     
     */
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

}
