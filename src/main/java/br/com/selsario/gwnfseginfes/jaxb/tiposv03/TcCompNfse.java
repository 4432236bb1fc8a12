/*
 * Binds an NFS-e together with its optional cancellation record.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcCompNfse", propOrder = {
    "nfse",
    "nfseCancelamento"
})
public class TcCompNfse {

    // Required. Exemplo's imprimir and the cancel step both dereference it without a check.
    @XmlElement(name = "Nfse", required = true)
    protected TcNfse nfse;
    // Optional; null whenever the element is absent.
    @XmlElement(name = "NfseCancelamento")
    protected TcCancelamentoNfse nfseCancelamento;

    public TcNfse getNfse() {
        return nfse;
    }

    public void setNfse(TcNfse value) {
        this.nfse = value;
    }

    public TcCancelamentoNfse getNfseCancelamento() {
        return nfseCancelamento;
    }

    public void setNfseCancelamento(TcCancelamentoNfse value) {
        this.nfseCancelamento = value;
    }

}
