/*
 * Runtime exception whose message is fixed as "Uncaught Monkey Exception".
 */
package com.selratec.pixuleco;

class ThrowableObject extends RuntimeException{
	ThrowableObject(){
		super("Uncaught Monkey Exception");
	}
}
