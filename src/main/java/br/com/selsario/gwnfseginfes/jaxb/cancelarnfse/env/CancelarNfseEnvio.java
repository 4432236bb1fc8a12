/*
 * Binds the root element CancelarNfseEnvio, which has a single required Pedido child. Field access
 * means JAXB reads and writes the field directly.
 */
package br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env;

import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcPedidoCancelamento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pedido"
})
@XmlRootElement(name = "CancelarNfseEnvio")
public class CancelarNfseEnvio {

    // required only marks Pedido as mandatory in the schema; if the field is null, JAXB simply
    // omits the element.
    @XmlElement(name = "Pedido", required = true)
    protected TcPedidoCancelamento pedido;

    public TcPedidoCancelamento getPedido() {
        return pedido;
    }

    public void setPedido(TcPedidoCancelamento value) {
        this.pedido = value;
    }

}
