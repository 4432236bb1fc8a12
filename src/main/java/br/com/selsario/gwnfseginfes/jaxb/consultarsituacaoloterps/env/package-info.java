/**
 * Puts this package's elements in the lot-status request namespace; the Signature field overrides
 * it with the XML-DSig namespace.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/servico_consultar_situacao_lote_rps_envio_v03.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.env;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
