/*
 * Binds the batch status answer. NumeroLote and Situacao arrive together, or else only
 * ListaMensagemRetorno does, so the fields of the branch not sent stay null.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.resp;

import br.com.selsario.gwnfseginfes.jaxb.tiposv03.ListaMensagemRetorno;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/** A schema choice: NumeroLote and Situacao, or ListaMensagemRetorno. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numeroLote",
    "situacao",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "ConsultarSituacaoLoteRpsResposta")
public class ConsultarSituacaoLoteRpsResposta {

    // nonNegativeInteger maps to BigInteger, so the batch number has no size limit and no sign.
    @XmlElement(name = "NumeroLote")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numeroLote;
    // The Byte wrapper lets an absent Situacao stay null instead of 0; unboxing it to byte when it
    // is null throws. When printed by string concatenation, a null shows as "null".
    @XmlElement(name = "Situacao")
    protected Byte situacao;
    // Declared in the tipos_v03 namespace explicitly, like the same list in the other answers.
    @XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.ginfes.com.br/tipos_v03.xsd")
    protected ListaMensagemRetorno listaMensagemRetorno;

    public BigInteger getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(BigInteger value) {
        this.numeroLote = value;
    }

    public Byte getSituacao() {
        return situacao;
    }

    public void setSituacao(Byte value) {
        this.situacao = value;
    }

    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    public void setListaMensagemRetorno(ListaMensagemRetorno value) {
        this.listaMensagemRetorno = value;
    }

}
