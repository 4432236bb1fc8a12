/*
 * Binds the CPF-or-CNPJ identification. Nothing in the class stops both fields from being set, and
 * if both are, both marshal in the order Cpf then Cnpj.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** A schema choice: fill either Cpf or Cnpj. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcCpfCnpj", propOrder = {
    "cpf",
    "cnpj"
})
public class TcCpfCnpj {

    // Null leaves Cpf out of the XML.
    @XmlElement(name = "Cpf")
    protected String cpf;
    // Null leaves Cnpj out of the XML.
    @XmlElement(name = "Cnpj")
    protected String cnpj;

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String value) {
        this.cpf = value;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String value) {
        this.cnpj = value;
    }

}
