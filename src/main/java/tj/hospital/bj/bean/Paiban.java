package tj.hospital.bj.bean;

/*排班项(字段未被读取)*/
public class Paiban {
}
