package app.passmanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The character sets the password generator draws from, as its switches choose them. */
public class PasswordCharsGeneratorTest {

  @Test
  public void setsAreUpperLowerDigitsAndSymbols() {
    PasswordCharsGenerator generator = new PasswordCharsGenerator();
    assertEquals(26, generator.getCharacterSet(0).size());
    assertTrue(generator.getCharacterSet(0).contains('Q'));
    assertTrue(generator.getCharacterSet(1).contains('q'));
    assertEquals(10, generator.getCharacterSet(2).size());
    assertTrue(generator.getCharacterSet(2).contains('7'));
    assertEquals(PasswordCharsGenerator.SPECIAL_CHARS, generator.getCharacterSet(3));
  }

  @Test
  public void ambiguousCharactersAndExtraSymbolsCanBeLeftOut() {
    PasswordCharsGenerator generator = new PasswordCharsGenerator();
    generator.excludeAmbiguous = true;
    generator.limitedSymbols = true;
    List upper = generator.getCharacterSet(0);
    assertEquals(23, upper.size());
    assertFalse(upper.contains('O') || upper.contains('I') || upper.contains('L'));
    List lower = generator.getCharacterSet(1);
    assertFalse(lower.contains('o') || lower.contains('i') || lower.contains('l'));
    List digits = generator.getCharacterSet(2);
    assertEquals(8, digits.size());
    assertFalse(digits.contains('0') || digits.contains('1'));
    assertEquals(PasswordCharsGenerator.BASIC_SYMBOLS, generator.getCharacterSet(3));
  }
}
