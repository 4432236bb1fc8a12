/*
 * Binds the answer to a batch send. The service returns either NumeroLote, DataRecebimento and
 * Protocolo, or else ListaMensagemRetorno. Unmarshalling fills only the branch present, so a
 * message answer leaves all three reception fields null.
 */
package br.com.selsario.gwnfseginfes.jaxb.enviarloterps.resp;

import br.com.selsario.gwnfseginfes.jaxb.tiposv03.ListaMensagemRetorno;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** A schema choice: the reception data or ListaMensagemRetorno. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numeroLote",
    "dataRecebimento",
    "protocolo",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "EnviarLoteRpsResposta")
public class EnviarLoteRpsResposta {

    // The number of the batch as received; montarEnvio sets it to numeroRps when sending.
    @XmlElement(name = "NumeroLote")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numeroLote;
    // Parsed as an xs:dateTime into XMLGregorianCalendar, which keeps whatever time zone the
    // service wrote. Its toString prints it in lexical XML form.
    @XmlElement(name = "DataRecebimento")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataRecebimento;
    // A string, not a number, so it is passed back unchanged in the status query and the batch
    // query.
    @XmlElement(name = "Protocolo")
    protected String protocolo;
    // Present only on the message branch; it is bound in the tipos_v03 namespace.
    @XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.ginfes.com.br/tipos_v03.xsd")
    protected ListaMensagemRetorno listaMensagemRetorno;

    public BigInteger getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(BigInteger value) {
        this.numeroLote = value;
    }

    public XMLGregorianCalendar getDataRecebimento() {
        return dataRecebimento;
    }

    public void setDataRecebimento(XMLGregorianCalendar value) {
        this.dataRecebimento = value;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String value) {
        this.protocolo = value;
    }

    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    public void setListaMensagemRetorno(ListaMensagemRetorno value) {
        this.listaMensagemRetorno = value;
    }

}
