package br.com.selsario.gwnfseginfes.jaxb.tiposv02;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Sem campos: tipo do schema v02 que a aplicacao nao preenche nem le. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosPrestador")
public class TcDadosPrestador {
}
