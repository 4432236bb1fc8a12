/*
 * JAXB field binding for an RPS batch: batch number, Cnpj, InscricaoMunicipal, a count, and a
 * ListaRps wrapper holding the Rps elements, with an Id attribute on the batch element.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/** The RPS batch sent to the reception service. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcLoteRps", propOrder = {
    "numeroLote",
    "cnpj",
    "inscricaoMunicipal",
    "quantidadeRps",
    "listaRps"
})
public class TcLoteRps {

    @XmlAttribute(name = "Id")
    protected String id;
    @XmlElement(name = "NumeroLote", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numeroLote;
    @XmlElement(name = "Cnpj", required = true)
    protected String cnpj;
    @XmlElement(name = "InscricaoMunicipal", required = true)
    protected String inscricaoMunicipal;
    // Not derived from the list: a batch holding three Rps still marshals QuantidadeRps as 0
    // unless setQuantidadeRps(3) is called, because the int is always written.
    @XmlElement(name = "QuantidadeRps")
    protected int quantidadeRps;
    @XmlElement(name = "ListaRps", required = true)
    protected ListaRps listaRps;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public BigInteger getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(BigInteger value) {
        this.numeroLote = value;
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

    public int getQuantidadeRps() {
        return quantidadeRps;
    }

    public void setQuantidadeRps(int value) {
        this.quantidadeRps = value;
    }

    public ListaRps getListaRps() {
        return listaRps;
    }

    public void setListaRps(ListaRps value) {
        this.listaRps = value;
    }

    // An anonymous type (empty name), so ListaRps exists only as the wrapper element inside this
    // batch; each list entry becomes one Rps element, in list order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rps"
    })
    public static class ListaRps {

        @XmlElement(name = "Rps", required = true)
        protected List<TcRps> rps;

        // Creates the list on the first call and returns the live list held in the field. There is
        // no setter, so entries are added with getRps().add(...), and unmarshalling fills the
        // field directly.
        public List<TcRps> getRps() {
            if (rps == null) {
                rps = new ArrayList<TcRps>();
            }
            return this.rps;
        }

    }

}
