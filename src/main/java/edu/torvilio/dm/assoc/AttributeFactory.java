/*
 * Makes a plain Attribute for type "S" and a NumericAttribute for any other string.
 */
package edu.torvilio.dm.assoc;

public class AttributeFactory {
public Attribute createAttribute(String type) {
	Attribute newAtt = null;
	if(type.equals("S")) {
		newAtt = new Attribute();
	}
	else {
		newAtt = new NumericAttribute();
	}
	return newAtt;
}
}
