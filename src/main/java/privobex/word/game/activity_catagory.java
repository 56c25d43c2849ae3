package privobex.word.game;

/**
 * A module that the activities only name as a field type; nothing in the program calls it.
 */
public class activity_catagory {
}
