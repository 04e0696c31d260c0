/*
 * Adds no members and only gives BaseCountedCollection an abstract subtype.
 */
package app.devicemanager.support;

public abstract class CountedCollectionBase extends BaseCountedCollection {}
