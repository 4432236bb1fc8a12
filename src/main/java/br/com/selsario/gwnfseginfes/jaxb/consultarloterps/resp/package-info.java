/**
 * Puts this package's elements in the lot-query response namespace; qualified form also covers
 * nested elements such as CompNfse.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/servico_consultar_lote_rps_resposta_v03.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
