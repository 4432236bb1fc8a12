/**
 * Binds this package's JAXB classes to the declared namespace, so their local elements are
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/servico_consultar_situacao_lote_rps_resposta_v03.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.resp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
