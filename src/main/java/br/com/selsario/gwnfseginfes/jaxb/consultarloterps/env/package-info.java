/**
 * Puts the elements of this package in the lot-query request namespace; qualified form applies it
 * to nested elements too.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/servico_consultar_lote_rps_envio_v03.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.consultarloterps.env;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
