/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.velnetec.wat.utils;

class ObAE {
}
