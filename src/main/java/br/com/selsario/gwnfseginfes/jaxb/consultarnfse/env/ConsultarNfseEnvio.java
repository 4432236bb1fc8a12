package br.com.selsario.gwnfseginfes.jaxb.consultarnfse.env;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Sem campos: a consulta de NFS-e por periodo nao e usada. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ConsultarNfseEnvio")
public class ConsultarNfseEnvio {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PeriodoEmissao {
    }

}
