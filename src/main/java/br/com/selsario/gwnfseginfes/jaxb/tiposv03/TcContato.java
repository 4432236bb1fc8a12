/*
 * Binds the contact block, which has a single optional Email.
 */
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcContato", propOrder = {
    "email"
})
public class TcContato {

    // Optional. Null leaves the element out.
    @XmlElement(name = "Email")
    protected String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
