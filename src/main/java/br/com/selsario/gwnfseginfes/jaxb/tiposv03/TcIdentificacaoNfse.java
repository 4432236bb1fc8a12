/*
 * JAXB field binding that names one issued NFS-e by number, Cnpj, InscricaoMunicipal and
 * CodigoMunicipio; TcInfPedidoCancelamento uses it as its IdentificacaoNfse child.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoNfse", propOrder = {
    "numero",
    "cnpj",
    "inscricaoMunicipal",
    "codigoMunicipio"
})
public class TcIdentificacaoNfse {

    // Mapped to xs:nonNegativeInteger, but the setter stores any BigInteger, negative ones
    // included, without a check; BigInteger also keeps numbers beyond long range intact.
    @XmlElement(name = "Numero", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numero;
    @XmlElement(name = "Cnpj", required = true)
    protected String cnpj;
    @XmlElement(name = "InscricaoMunicipal")
    protected String inscricaoMunicipal;
    // Primitive int: always marshalled, as 0 when unset, whereas the optional InscricaoMunicipal
    // is dropped when null.
    @XmlElement(name = "CodigoMunicipio")
    protected int codigoMunicipio;

    public BigInteger getNumero() {
        return numero;
    }

    public void setNumero(BigInteger value) {
        this.numero = value;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String value) {
        this.cnpj = value;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String value) {
        this.inscricaoMunicipal = value;
    }

    public int getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setCodigoMunicipio(int value) {
        this.codigoMunicipio = value;
    }

}
