/*
 * JAXB field binding for tcIdentificacaoRps, the number, series and type that identify an RPS;
 * TcInfRps and TcInfNfse both use it.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoRps", propOrder = {
    "numero",
    "serie",
    "tipo"
})
public class TcIdentificacaoRps {

    // Any BigInteger is stored as given.
    @XmlElement(name = "Numero", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numero;
    @XmlElement(name = "Serie", required = true)
    protected String serie;
    // A primitive byte, so Tipo is always written, as 0 when never set, and it can only hold
    // values from -128 to 127.
    @XmlElement(name = "Tipo")
    protected byte tipo;

    public BigInteger getNumero() {
        return numero;
    }

    public void setNumero(BigInteger value) {
        this.numero = value;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String value) {
        this.serie = value;
    }

    public byte getTipo() {
        return tipo;
    }

    public void setTipo(byte value) {
        this.tipo = value;
    }

}
