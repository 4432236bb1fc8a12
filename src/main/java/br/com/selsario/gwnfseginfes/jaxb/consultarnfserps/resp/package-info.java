/**
 * Puts the elements of this package in the NFS-e-by-RPS response namespace; qualified form applies
 * it to nested elements too.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/servico_consultar_nfse_rps_resposta_v03.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.resp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
