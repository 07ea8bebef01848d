package org.litepal.crud;

/**
 * Stand-in for LitePal, which no registry serves: the base class PeiModel and YouxiModel extend.
 * Nothing calls its members, so it has none.
 */
public class LitePalSupport {
}
