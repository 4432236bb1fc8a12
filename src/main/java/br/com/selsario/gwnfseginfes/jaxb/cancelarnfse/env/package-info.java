/**
 * Puts every class in this package in the cancellation request namespace and qualifies their child
 * elements with it.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/servico_cancelar_nfse_envio_v03.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
