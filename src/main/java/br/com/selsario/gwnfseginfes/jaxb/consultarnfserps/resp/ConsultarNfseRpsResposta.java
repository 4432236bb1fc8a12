/*
 * Binds the answer to the NFS-e-by-RPS query. Unmarshalling fills only the branch the service
 * sent.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.resp;

import br.com.selsario.gwnfseginfes.jaxb.tiposv03.ListaMensagemRetorno;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcCompNfse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** A schema choice: CompNfse or ListaMensagemRetorno. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "compNfse",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "ConsultarNfseRpsResposta")
public class ConsultarNfseRpsResposta {

    // Null when the answer carries messages instead. Exemplo reads this field straight away and
    // takes the NFS-e number for the cancel from it.
    @XmlElement(name = "CompNfse")
    protected TcCompNfse compNfse;
    // Bound explicitly to the tipos_v03 namespace, while CompNfse takes the package's default
    // mapping.
    @XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.ginfes.com.br/tipos_v03.xsd")
    protected ListaMensagemRetorno listaMensagemRetorno;

    public TcCompNfse getCompNfse() {
        return compNfse;
    }

    public void setCompNfse(TcCompNfse value) {
        this.compNfse = value;
    }

    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    public void setListaMensagemRetorno(ListaMensagemRetorno value) {
        this.listaMensagemRetorno = value;
    }

}
