package com.renlalix.generales.componentes;

/**
 * Enum que contiene la Representacon de los
 * Diferentes componentes de la aplicacion.
 * SIEMPRE DEBERAN SER DEFINIDOS LOS VALORES DE ESTE
 * ENUM TANTO COMO SEA NECESARIO.
 * SI EL VALOR NO SE ENCUENTRA EN EL ENUM, SUBIR EL
 * MISMO Al ENUM
 *  
 *
 */

public enum EnumTiposComponentes {
	//Representa un Textbox
	TEXTFIELD, 
	//Representa un TextBox de solo Numeros
	NUMBERFIELD, 
	//Representa un TextArea
	TEXTAREA, 
	//Representa un ComboBox
	COMBOBOX, 
	//Representa un Datefield
	DATEFIELD
	
	
}
