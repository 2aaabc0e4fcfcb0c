package tj.hospital.bj.bean;

/*优惠新列表项(只作类型用，无字段)*/
public class YhNewList {
}
