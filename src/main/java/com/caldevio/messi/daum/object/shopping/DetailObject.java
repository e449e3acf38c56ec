package com.caldevio.messi.daum.object.shopping;

/**
 * Shopping detail of one product. It carries the same fields and stripping rules as
 * SearchObject, whose members it takes over.
 */
public class DetailObject extends SearchObject {
}
