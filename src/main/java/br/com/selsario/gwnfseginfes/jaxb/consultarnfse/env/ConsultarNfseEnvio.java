/*
 * Binds ConsultarNfseEnvio as an empty root, so marshalling yields only the bare element.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarnfse.env;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** No fields: the NFS-e query by period is not used. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ConsultarNfseEnvio")
public class ConsultarNfseEnvio {

    /**
     * An empty, anonymous nested type; being static, it can be created without an outer instance.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PeriodoEmissao {
    }

}
