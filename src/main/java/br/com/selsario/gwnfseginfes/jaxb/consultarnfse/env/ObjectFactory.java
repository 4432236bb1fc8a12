/*
 * JAXB registry for the NFS-e query request package; its factory methods return new, empty
 * ConsultarNfseEnvio objects and their nested PeriodoEmissao objects.
 */
package br.com.selsario.gwnfseginfes.jaxb.consultarnfse.env;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ConsultarNfseEnvio.PeriodoEmissao createConsultarNfseEnvioPeriodoEmissao() {
        return new ConsultarNfseEnvio.PeriodoEmissao();
    }

    public ConsultarNfseEnvio createConsultarNfseEnvio() {
        return new ConsultarNfseEnvio();
    }
}
