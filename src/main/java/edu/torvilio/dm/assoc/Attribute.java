/*
 * Holds an attribute's name and a type that is SYMBOLIC or NUMERIC.
 */
package edu.torvilio.dm.assoc;

public class Attribute {

public final static int SYMBOLIC = 1;
public final static int NUMERIC = 2;
private int attributeType;
private String attributeName;
public int getAttributeType() {
	return attributeType;
}
public String getName() {
	return attributeName;
}
public boolean isNumericAttribute() {
	if(attributeType != NUMERIC)return false;
	return true;
}
public boolean isSymbolicAttribute() {
	if(attributeType != SYMBOLIC)return false;
	return true;
}
/**
 * Other values are ignored; if none was ever set, the type stays 0 and both isNumericAttribute and
 * isSymbolicAttribute return false.
 */
public void setAttributeType(int attType) {
	if(attType == SYMBOLIC || attType == NUMERIC) {
		attributeType = attType;
	}
}
public void setName(String name) {
	attributeName = name;
	}
public String toString() {
	return getName();
}
}
